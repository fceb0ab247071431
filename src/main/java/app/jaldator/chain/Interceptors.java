/*
 * Holds the shared, ordered chain of popup checks that showJaldaTor walks for each item.
 */
package app.jaldator.chain;

import app.jaldator.rules.ClickedIntercept;
import app.jaldator.rules.Intercept;
import app.jaldator.rules.IntervalIntercept;
import app.jaldator.rules.NewUserIntercept;
import app.jaldator.rules.PictureUrlIntercept;
import app.jaldator.rules.ShowCountIntercept;
import app.jaldator.rules.TimeWindowIntercept;

import java.util.ArrayDeque;

public class Interceptors {

    /**
     * The chain is iterated in insertion order and the walk stops at the first blocker, so order
     * decides which checks run. PictureUrlIntercept is the only check that tolerates a null item,
     * and it goes first, so the rest never receive one.
     */
    public static ArrayDeque<Intercept> interceptors =
            new ArrayDeque<>(12);

    static {
        interceptors.add(new PictureUrlIntercept());
        interceptors.add(new NewUserIntercept());
        interceptors.add(new ClickedIntercept());
        interceptors.add(new ShowCountIntercept());
        interceptors.add(new IntervalIntercept());
        interceptors.add(new TimeWindowIntercept());
    }

}
