package LorlaTro.tools;

/**
 * Receives the commands of a menu.
 */
public interface CommandListener {
	/** context is the menu the command came from. */
	void commandAction(Command command, Object context);
}
