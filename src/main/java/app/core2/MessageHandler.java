package app.core2;

import android.os.Message;

public interface MessageHandler {
	/**
	 * 消息发送过来后的回调
	 * @param msg 消息
	 */
	void handleMessage(Message msg);
}
