package LorlaTro.menus;

/**
 * Told when a menu item changes: a button reports each click (event 256), a choice group each
 * step of its index.
 */
public interface IMenuItemListener {
	void handleStateChange(MenuItem item, int event);
}
