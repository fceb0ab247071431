/*
 * Abstract base for binding one Bindable item into a cube layout slot. The object passed in
 * becomes both data and view, and bind forwards the layout info and slot position to bindInfo,
 * which subclasses override. Subclasses override reset to clear per-binding state when a binder is
 * reused.
 */
package app.cube;

import app.sdk.core.cube.Bindable;
import app.sdk.core.cube.CardContext;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public abstract class CubeItemBinder<T extends Bindable> {

  public T data;
  public T view;
  public CardContext host;

  public CubeItemBinder(T data) {
    this.data = data;
    // data and view start as the same object; host is left null until set from outside.
    this.view = data;
  }

  /**
   * 如果同个binder多次使用，并且对binder有状态，则在数据集更换，即非同一次的绑定中，则在这个方法中执行状态重置
   */
  public void reset() {

  }

  /**
   * 使用数据给子View赋值
   */
  public void bind(CubeLayoutInfo cubeInfo, int itemPosInCube) {
    bindInfo(cubeInfo, itemPosInCube);
  }

  public void bindInfo(CubeLayoutInfo cubeInfo, int itemPosInCube) {
  }

}
