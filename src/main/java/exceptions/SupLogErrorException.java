/*
 * Checked exception for a signUp whose login is already taken.
 */
package exceptions;

public class SupLogErrorException extends Exception {
}
