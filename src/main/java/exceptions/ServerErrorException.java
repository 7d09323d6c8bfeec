/*
 * Checked exception for server failures, such as no server listening.
 */
package exceptions;

public class ServerErrorException extends Exception {
}
