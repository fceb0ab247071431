package app.widget.flowad;

import cube.presenter.CubeListenerHub;

/** The cube's layout view; its holder is told when a card inside changed. */
public class CubeLayoutView {

    public static class CubeLayoutHolder implements CubeListenerHub.Listener {
        public boolean changed;

        public void setIsChanged(boolean changed) {
            this.changed = changed;
        }
    }
}
