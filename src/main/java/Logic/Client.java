package Logic;

import Interfaces.Signable;

import Models.Enum.TypeMessage;
import Models.Message;
import Models.User;

import exceptions.LoginErrorException;
import exceptions.PasswErrorException;
import exceptions.ServerErrorException;
import exceptions.SupEmailErrorException;
import exceptions.SupLogErrorException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Client implements Signable{
    private final int PORT = 9090;      //puerto
    /**
     * Read once per instance from the Files.config bundle. A missing bundle or key fails
     * construction.
     */
    private final String IP = ResourceBundle.getBundle("Files.config").getString("IP");    //IP    
    /**
     * Shared by every Client instance: login and signUp overwrite its data and type before each
     * send, so getMessage reports the type of the last request built.
     */
    private static Message messageSalida = new Message();       //Message de salida
    private Logger LOGGER = Logger.getLogger("Logic.Client");
    
    /*
        Metodo donde se conecta por el cliente al servidor y se le envia un Message y 
        recibe una contestación dependiendo de su Type 
    */
    public Message clientSocket(Message message) throws ServerErrorException {
        Message ret = null;
        Socket client = null;
        ObjectInputStream input = null;
        ObjectOutputStream output = null;
        try {
            client = new Socket(IP, PORT);
            // A reply slower than 5000 ms throws a SocketTimeoutException, which is an IOException
            // and surfaces as ServerErrorException.
            client.setSoTimeout(5000);
            // The output stream is created before the input stream because the ObjectInputStream
            // constructor blocks until it reads the peer's stream header. Creating input first on
            // both ends would leave each side waiting.
            output = new ObjectOutputStream(client.getOutputStream());
            input = new ObjectInputStream(client.getInputStream());
            output.writeObject(message);
            ret = (Message) input.readObject();
        } catch (IOException ex) {
            LOGGER.warning(ex.getMessage());
            throw new ServerErrorException();
        } catch (ClassNotFoundException ex) {
            // An unknown reply class leaves ret null, and callers turn that into
            // ServerErrorException.
            Logger.getLogger(Client.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (client != null) {
                    client.close();
                }
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(Client.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Null only when the reply could not be deserialized.
        return ret;
    }

    @Override
    public User login(User user) throws LoginErrorException, PasswErrorException, ServerErrorException {
        Message messageEntrada = null;
        /*
            Añade un User al Message con ka información que ha introducido el usuario
        */
        messageSalida.setData(user);
        
        //Añade al Message el Type de login para que el server recoja los datos y los procese
        messageSalida.setType(TypeMessage.LOGIN);
        //llama al metodo que le envia el Message al server y recibe otro y lo añade a otro Message
        messageEntrada = clientSocket(messageSalida);
        
        /*
            Comprueba en Type del messageEntrada para saver que ha sucedido en el server
        */
        if (messageEntrada == null) {
            throw new ServerErrorException();
        }
        if (messageEntrada.getType() == TypeMessage.OK) {
            user = (User) messageEntrada.getData();
        } else if (messageEntrada.getType() == TypeMessage.LOGINERROR) {
            user = null;
            throw new LoginErrorException();
        } else if (messageEntrada.getType() == TypeMessage.PASSWERROR) {
            user = null;
            throw new PasswErrorException();
        }
        // A reply type other than the ones checked above returns the caller's own user unchanged.
        return user;
    }

    @Override
    public User signUp(User user) throws SupLogErrorException, SupEmailErrorException, ServerErrorException {
        Message messageEntrada = null;
        /*
            Añade un User al Message con ka información que ha introducido el usuario
        */
        messageSalida.setData(user);
        
        //Añade al Message el Type de signUp para que el server recoja los datos y los procese
        messageSalida.setType(TypeMessage.SIGNUP);
        //llama al metodo que le envia el Message al server y recibe otro y lo añade a otro Message
        messageEntrada = clientSocket(messageSalida);
        
        /*
            Comprueba en Type del messageEntrada para saver que ha sucedido en el server
        */
        if (messageEntrada == null) {
            throw new ServerErrorException();
        }
        if (messageEntrada.getType() == TypeMessage.OK) {
            user = (User) messageEntrada.getData();
        } else if (messageEntrada.getType() == TypeMessage.SUPLOGERROR) {
            user = null;
            throw new SupLogErrorException();
        } else if (messageEntrada.getType() == TypeMessage.SUPEMAILERROR) {
            user = null;
            throw new SupEmailErrorException();
        }
        // A reply type other than the ones checked above returns the caller's own user unchanged.
        return user;
    }

    /**
     * Reflects the most recent request from any instance, not a server reply.
     */
    public static TypeMessage getMessage() {
        return messageSalida.getType();
    }
}
