/*
 * Single-method callback with no arguments and no result, invoked through execute.
 */
package download.aidl;

public interface ExecutableCallback {

    void execute();

}
