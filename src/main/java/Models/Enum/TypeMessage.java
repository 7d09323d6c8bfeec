package Models.Enum;

//Tipos de Message entre cliente y servidor
public enum TypeMessage {
    /**
     * After a call, Client.getMessage gives SIGNUP or LOGIN, as the tests check.
     */
    LOGIN, SIGNUP, OK, LOGINERROR, PASSWERROR, SUPLOGERROR, SUPEMAILERROR
}
