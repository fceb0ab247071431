/*
 * One rule in the popup chain; returning true means the item is skipped.
 */
package app.jaldator.rules;

import app.jaldator.rules.request.DialogRequest;

public interface Intercept {

    boolean shouldBlock(DialogRequest request);

}
