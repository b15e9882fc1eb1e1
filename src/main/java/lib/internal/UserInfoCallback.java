package lib.internal;

/**
 * Hears how UserManager.sendUserInfo ended. Called on the HTTP client's thread.
 */
public interface UserInfoCallback {

    /**
     * @param success true when the server answered with a 2xx status
     * @param answer  the server's answer body, or the error message when the call failed
     */
    void onResult(boolean success, String answer);
}
