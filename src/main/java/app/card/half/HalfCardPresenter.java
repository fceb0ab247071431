/*
 * Content binder that HalfCardHolder creates. The half card's data is bound in HalfCardHolder.bind
 * rather than here.
 */
package app.card.half;

import app.sdk.core.cube.Bindable;
import app.cube.CubeItemBinder;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class HalfCardPresenter extends CubeItemBinder<Bindable> {

    public HalfCardPresenter(Bindable data) {
        super(data);
    }

    @Override
    public void bindInfo(CubeLayoutInfo info, int position) {

    }
}
