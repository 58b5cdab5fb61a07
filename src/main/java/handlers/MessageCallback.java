package handlers;

import android.os.Handler;
import android.os.Message;

/** Main-thread message callback of its owner; its owner queues no messages, so none is handled. */
public final class MessageCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MessageCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
