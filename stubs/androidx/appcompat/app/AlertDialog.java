// Stand-in for AndroidX's AlertDialog (library not available here): hands on to the framework's
// android.app.AlertDialog. Its Builder hands on to android.app.AlertDialog.Builder; a resource
// id of 0 leaves that part out. The Builder's J (title), g (icon), M (view), y (dismiss
// listener), x (cancel listener) and b (context) keep the names that ProxyHelper's
// ProxyAlertBuilder declares.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public class AlertDialog {
    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public Button getButton(int whichButton) {
        return dialog.getButton(whichButton);
    }

    public ListView getListView() {
        return dialog.getListView();
    }

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        // Title.
        public Builder J(int titleId) {
            if (titleId != 0) {
                builder.setTitle(titleId);
            }
            return this;
        }

        // Icon.
        public Builder g(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        // Custom view.
        public Builder M(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            if (textId != 0) {
                builder.setPositiveButton(textId, listener);
            }
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            if (textId != 0) {
                builder.setNegativeButton(textId, listener);
            }
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            if (textId != 0) {
                builder.setNeutralButton(textId, listener);
            }
            return this;
        }

        // Multi-choice items from an array resource.
        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems,
                DialogInterface.OnMultiChoiceClickListener listener) {
            if (itemsId != 0) {
                builder.setMultiChoiceItems(itemsId, checkedItems, listener);
            }
            return this;
        }

        public Builder y(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public Builder x(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(builder.create());
        }

        // The builder's (themed) context.
        public Context b() {
            return builder.getContext();
        }
    }
}
