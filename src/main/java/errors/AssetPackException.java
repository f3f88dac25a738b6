package errors;

/** An asset-pack error carrying its code (-2 pack unavailable, -100 internal error). */
public class AssetPackException extends Exception {
    private final int errorCode;

    public AssetPackException(int errorCode) {
        super("Asset pack error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
