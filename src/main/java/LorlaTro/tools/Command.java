package LorlaTro.tools;

/**
 * A soft-key command of the built-in menus. The menus hand it back to their CommandListener,
 * which tells commands apart by identity; its label, type and priority are not shown here.
 */
public class Command {
	public Command(String label, int type, int priority) {
	}
}
