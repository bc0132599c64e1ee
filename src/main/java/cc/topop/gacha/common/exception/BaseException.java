package cc.topop.gacha.common.exception;

/**
 * An error as the app shows it: a code (HTTP status, server code or one of the local codes below)
 * and the message to display.
 */
public class BaseException extends Exception {

    // Local codes for failures that never reached the server.
    public static final int HTTP_ERROR = 1003;
    public static final int JSON_ERROR = 1001;
    public static final int SOCKET_ERROR = 1004;
    public static final int SOCKET_TIMEOUT_ERROR = 1005;
    public static final int UNKNOWN_ERROR = 1000;
    public static final int NO_DATA = 1006;

    public static final int ERROR_HTTP_400 = 400;
    public static final int ERROR_HTTP_401 = 401;
    public static final int ERROR_HTTP_403 = 403;
    public static final int ERROR_HTTP_404 = 404;
    public static final int ERROR_HTTP_415 = 415;
    public static final int ERROR_HTTP_500 = 500;
    public static final int ERROR_HTTP_502 = 502;

    // Codes the server sends in its own body.
    public static final int ERROR_API_SYSTEM = 4000;
    public static final int ERROR_API_ACCOUNT_FREEZE = 4001;
    public static final int ERROR_API_NO_PERMISSION = 4003;
    public static final int ERROR_API_LOGIN = 4004;
    public static final int ERROR_TOKEN = 4005;

    private int code;
    private String displayMessage;

    public BaseException() {
    }

    public BaseException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    /**
     * True when the request never got an answer: no connection, unknown host or timeout.
     */
    public boolean isNetError() {
        return code == SOCKET_ERROR || code == SOCKET_TIMEOUT_ERROR || code == HTTP_ERROR;
    }
}
