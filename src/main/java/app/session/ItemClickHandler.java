package app.session;

/** A click on a listed game. */
public interface ItemClickHandler {
    void onItemClicked(String gameId);
}
