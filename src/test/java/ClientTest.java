/*
 * Runs Client against an in-process Server over its socket, covering signup, login and the four
 * rejection cases. The Server keeps its users in one static map for the whole run, so each test
 * registers its own logins and emails. No test may reuse another test's logins or emails, whatever
 * order JUnit picks.
 */
import Logic.Client;
import Models.Enum.TypeMessage;
import Models.User;
import exceptions.LoginErrorException;
import exceptions.PasswErrorException;
import exceptions.ServerErrorException;
import exceptions.SupEmailErrorException;
import exceptions.SupLogErrorException;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class ClientTest {
    private final Client client = new Client();

    @BeforeClass
    public static void startServer() throws Exception {
        //Sin servidor el cliente da ServerErrorException
        assertThrows(ServerErrorException.class, () -> new Client().login(new User("ana", null, "1")));
        // Listens on port 9090 in a background thread and returns at once; the assertion above has
        // to come first, while nothing is listening yet.
        Server.main(null);
    }

    @Test
    public void signUpThenLogin() throws Exception {
        assertEquals("ana", client.signUp(new User("ana", "ana@mail.com", "1")).getLogin());
        // getMessage is called on the class, so its value is shared across Client instances; the
        // test expects the type of the call just made.
        assertEquals(TypeMessage.SIGNUP, Client.getMessage());
        client.signUp(new User("luis", "luis@mail.com", "2"));
        assertEquals("ana@mail.com", client.login(new User("ana", null, "1")).getEmail());
        assertEquals("luis@mail.com", client.login(new User("luis", null, "2")).getEmail());
        assertEquals(TypeMessage.LOGIN, Client.getMessage());
    }

    @Test
    public void signUpRejectsTakenLoginAndEmail() throws Exception {
        client.signUp(new User("eva", "eva@mail.com", "1"));
        assertThrows(SupLogErrorException.class, () -> client.signUp(new User("eva", "otra@mail.com", "1")));
        assertThrows(SupEmailErrorException.class, () -> client.signUp(new User("otra", "eva@mail.com", "1")));
    }

    @Test
    public void loginRejectsUnknownLoginAndWrongPassword() throws Exception {
        client.signUp(new User("leo", "leo@mail.com", "1"));
        assertThrows(LoginErrorException.class, () -> client.login(new User("nadie", null, "1")));
        assertThrows(PasswErrorException.class, () -> client.login(new User("leo", null, "2")));
    }
}
