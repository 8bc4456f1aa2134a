package com.sylarix.sysframework.exceptionlog;

/**
 * An error the user is told of: a level (-98 and the like), an error number (-1020 and the like),
 * where it was raised and, where the caller gives one, a text.
 */
public class UserException extends Exception {
    private static final long serialVersionUID = 1L;
    private final int errorNo;
    private final String errorModule;
    private final String errorText;

    public UserException(int errorLevel, int errorNo, String errorModule) {
        this(errorLevel, errorNo, errorModule, "");
    }

    public UserException(int errorLevel, int errorNo, String errorModule, String errorText) {
        super(errorNo + " " + errorModule + (errorText == null || errorText.length() == 0 ? "" : ": " + errorText));
        this.errorNo = errorNo;
        this.errorModule = errorModule;
        this.errorText = errorText;
    }

    public int getErrorNo() {
        return errorNo;
    }

    /** Where it was raised, and the text when there is one. */
    public String getErrorMessage() {
        return errorModule + (errorText == null || errorText.length() == 0 ? "" : ": " + errorText);
    }
}
