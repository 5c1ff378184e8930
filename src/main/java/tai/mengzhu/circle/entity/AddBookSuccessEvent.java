/*
 * Carries a single success flag; the setter returns the event itself so changes can be chained.
 */
package tai.mengzhu.circle.entity;

public class AddBookSuccessEvent {
    private boolean isSuccess;

    public AddBookSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public AddBookSuccessEvent setSuccess(boolean success) {
        isSuccess = success;
        return this;
    }
}
