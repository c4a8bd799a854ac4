// Stand-in for the NavigationDrawer library, which the code only creates.
package de.amberhome.navdrawer;

public class NavigationDrawer {
}
