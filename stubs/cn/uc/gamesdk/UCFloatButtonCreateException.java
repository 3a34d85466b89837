/* Stand-in for the UC game SDK, a closed sign-in service that no registry serves. */
package cn.uc.gamesdk;

/** Thrown when a float button is created while one is already there. */
public class UCFloatButtonCreateException extends Exception {
	public UCFloatButtonCreateException(String msg) {
		super(msg);
	}
}
