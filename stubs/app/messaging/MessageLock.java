// Plain declaration for a library-internal lock holder that only the never-constructed default branch of
// app/dialog/BetAmountHandlerCallback.java (a library copy) uses. Only the fields used there.
package app.messaging;

public class MessageLock {
    public Object lock = new Object();
    public Object pending;
}
