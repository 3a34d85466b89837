/* Stand-in for the UC game SDK, a closed sign-in service that no registry serves. */
package cn.uc.gamesdk;

/** Thrown when a call that needs a listener has none. */
public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException(String msg) {
		super(msg);
	}
}
