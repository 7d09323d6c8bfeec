// Stand-in del servidor de sign-in con el que habla Logic.Client, para pruebas y tests.
// Guarda los usuarios en memoria, por login.
import Models.Enum.TypeMessage;
import Models.Message;
import Models.User;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class Server {
    private static final Map<String, User> USERS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(9090);
        //Atiende una conexion cada vez: lee un Message y contesta otro
        new Thread(() -> {
            while (true) {
                try (Socket client = server.accept()) {
                    ObjectOutputStream output = new ObjectOutputStream(client.getOutputStream());
                    ObjectInputStream input = new ObjectInputStream(client.getInputStream());
                    output.writeObject(answer((Message) input.readObject()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    //Comprueba el User segun el Type del Message
    private static Message answer(Message message) {
        User user = (User) message.getData();
        User stored = USERS.get(user.getLogin());
        TypeMessage type = TypeMessage.OK;
        if (message.getType() == TypeMessage.SIGNUP) {
            if (stored != null) {
                type = TypeMessage.SUPLOGERROR;
            } else if (USERS.values().stream().anyMatch(u -> u.getEmail().equals(user.getEmail()))) {
                type = TypeMessage.SUPEMAILERROR;
            } else {
                USERS.put(user.getLogin(), user);
            }
        } else if (stored == null) {
            type = TypeMessage.LOGINERROR;
        } else if (!stored.getPassword().equals(user.getPassword())) {
            type = TypeMessage.PASSWERROR;
        } else {
            message.setData(stored);
        }
        message.setType(type);
        return message;
    }
}
