/*
 * Checked exception when a known login gives the wrong password.
 */
package exceptions;

public class PasswErrorException extends Exception {
}
