/*
 * Contract for checking a User: login verifies an existing account and signUp registers a new one,
 * and each reports a rejection through its own checked exception.
 */
package Interfaces;

import Models.User;
import exceptions.LoginErrorException;
import exceptions.PasswErrorException;
import exceptions.ServerErrorException;
import exceptions.SupEmailErrorException;
import exceptions.SupLogErrorException;

public interface Signable {
    public User login(User user) throws LoginErrorException, PasswErrorException, ServerErrorException;

    public User signUp(User user) throws SupLogErrorException, SupEmailErrorException, ServerErrorException;
}
