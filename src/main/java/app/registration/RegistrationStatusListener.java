/*
 * Completes a pending result with a token record's id once the record reaches a settled
 * registration status. onTokenRecord returns true when it used the record and false otherwise, and
 * onError always declines by returning false.
 */
package app.registration;

public final class RegistrationStatusListener implements DialogDismissListener {

    /**
     * Result slot that receives the id of the first record in a settled state.
     */
    public final app.async.PendingResult tokenStore;

    public RegistrationStatusListener(app.async.PendingResult pendingResult) {
        this.tokenStore = pendingResult;
    }

    @Override
    public final boolean onTokenRecord(app.tokens.TokenRecord tokenRecord) {
        app.tokens.RegistrationStatus registrationStatus = app.tokens.RegistrationStatus.UNREGISTERED;
        app.tokens.RegistrationStatus status = tokenRecord.status;
        // Only UNREGISTERED, REGISTERED and REGISTER_ERROR settle the result. Any other status
        // returns false and leaves the result unset, so a later record can still complete it.
        if (status == registrationStatus || status == app.tokens.RegistrationStatus.REGISTERED || status == app.tokens.RegistrationStatus.REGISTER_ERROR) {
            tokenStore.trySetResult(tokenRecord.id);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onError(Exception exc) {
        return false;
    }
}
