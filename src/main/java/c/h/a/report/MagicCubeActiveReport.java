/*
 * Report that carries only its event name; fields are added through BaseReport's put methods.
 */
package c.h.a.report;

public class MagicCubeActiveReport extends BaseReport{

    public MagicCubeActiveReport() {
        super("gamemoneysdk_magiccube_active");
    }
}
