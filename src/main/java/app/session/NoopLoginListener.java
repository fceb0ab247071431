/*
 * Implements LoginCallback without adding members; it is the parameter type that LoginManager's
 * constructor accepts.
 */
package app.session;

public class NoopLoginListener implements LoginCallback {
}
