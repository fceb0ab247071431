/*
 * Holds the views of a chat layout that a binding subclass finds and passes in: a ViewAtyTitle, a
 * RecyclerView, an EditText with an ImageButton and a Button, two TextViews and a ViewError. Each
 * kept view is stored twice, under its own name and under a role name, and every field is final
 * and set once here.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.soudui.view.ViewAtyTitle;
import com.app.soudui.view.ViewError;

public abstract class ChatLayoutBase extends ViewDataBinding {

	/**
	 * Parameters come in alphabetical order of their layout ids, matching the argument list in
	 * ChatLayoutBinding.
	 */
	public ChatLayoutBase(Object bindingComponent, View root, int localFieldCount
        , ViewAtyTitle atyTitle
        , RelativeLayout bottomRL
        , Button button
        , EditText editText
        , ImageButton ibPic
        , RecyclerView recyclerView
        , LinearLayout titleLL
        , TextView timeTV
        , TextView titleTV
        , View view
        , ViewError viewError) {
		super(bindingComponent, root, localFieldCount);
        this.atyTitle = atyTitle;
        this.button = button;
        this.editText = editText;
        this.ibPic = ibPic;
        this.recyclerView = recyclerView;
        this.timeTV = timeTV;
        this.titleTV = titleTV;
        this.viewError = viewError;
        // The aliases begin here. errorView and statusView both point to viewError, so three
        // fields reach that one ViewError.
        this.chatList = recyclerView;
        this.errorView = viewError;
        this.statusView = viewError;
        // inputEdit, picButton, sendButton, titleText and timeText are the same objects as
        // editText, ibPic, button, titleTV and timeTV.
        this.inputEdit = editText;
        this.picButton = ibPic;
        this.sendButton = button;
        this.titleText = titleTV;
        this.timeText = timeTV;
	}

    // views
    @NonNull
    public final ViewAtyTitle atyTitle;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageButton ibPic;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView timeTV;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final ViewError viewError;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final ViewError errorView;
    @NonNull
    public final ViewError statusView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageButton picButton;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

}
