package wallet

/**
 * Turns on the wallet shortcut of the home screen. The "me" view model takes it as a dependency;
 * no call of it is made there.
 */
interface EnableWalletHomeShortcut
