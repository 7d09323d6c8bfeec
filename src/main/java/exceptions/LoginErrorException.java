/*
 * Checked exception for a login that matches no registered account.
 */
package exceptions;

public class LoginErrorException extends Exception {
}
