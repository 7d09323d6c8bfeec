/*
 * Checked exception for a signUp whose email is already registered.
 */
package exceptions;

public class SupEmailErrorException extends Exception {
}
