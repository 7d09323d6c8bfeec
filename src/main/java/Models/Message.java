/*
 * Serializable envelope passed between client and server: type names the request or the reply, and
 * data carries its payload, which the shown server casts to User.
 */
package Models;

import Models.Enum.TypeMessage;
import java.io.Serializable;

//Message que viaja entre cliente y servidor
public class Message implements Serializable {
    private Object data;
    private TypeMessage type;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public TypeMessage getType() {
        return type;
    }

    public void setType(TypeMessage type) {
        this.type = type;
    }
}
