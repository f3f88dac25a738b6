// Stand-in for AndroidX's AlertDialog (library not available here): hands on to the framework's
// android.app.AlertDialog. l(int) is a button, m() the list view. Its builder a_2 hands on to
// android.app.AlertDialog.Builder; a resource id of 0 leaves that part out.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

public class h_2 {
    private final AlertDialog dialog;

    h_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public Button l(int whichButton) {
        return dialog.getButton(whichButton);
    }

    public ListView m() {
        return dialog.getListView();
    }

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        // Title.
        public a_2 J(int titleId) {
            if (titleId != 0) {
                builder.setTitle(titleId);
            }
            return this;
        }

        // Icon.
        public a_2 g(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        // Custom view.
        public a_2 M(View view) {
            builder.setView(view);
            return this;
        }

        // Positive button.
        public a_2 B(int textId, DialogInterface.OnClickListener listener) {
            if (textId != 0) {
                builder.setPositiveButton(textId, listener);
            }
            return this;
        }

        // Negative button.
        public a_2 r(int textId, DialogInterface.OnClickListener listener) {
            if (textId != 0) {
                builder.setNegativeButton(textId, listener);
            }
            return this;
        }

        // Neutral button.
        public a_2 u(int textId, DialogInterface.OnClickListener listener) {
            if (textId != 0) {
                builder.setNeutralButton(textId, listener);
            }
            return this;
        }

        // Multi-choice items from an array resource.
        public a_2 o(int itemsId, boolean[] checkedItems,
                DialogInterface.OnMultiChoiceClickListener listener) {
            if (itemsId != 0) {
                builder.setMultiChoiceItems(itemsId, checkedItems, listener);
            }
            return this;
        }

        public a_2 y(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public a_2 x(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        // Create.
        public h_2 a() {
            return new h_2(builder.create());
        }

        // The builder's (themed) context.
        public Context b() {
            return builder.getContext();
        }
    }
}
