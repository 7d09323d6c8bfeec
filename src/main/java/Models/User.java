/*
 * Immutable serializable account of login, email and password, sent as Message data; login
 * requests leave email null, and the login reply carries the stored User.
 */
package Models;

import java.io.Serializable;

public class User implements Serializable {
    private final String login;
    private final String email;
    private final String password;

    public User(String login, String email, String password) {
        this.login = login;
        this.email = email;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
