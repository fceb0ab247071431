package data.report;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

/** Takes the layouts a scene shows: their card descriptions go into CardCache. */
public class CubeReporter {
    public static void reportLayouts(int sourceIndex, int index, String scene, List<CubeLayoutInfo> layouts, Object extra) {
        app.gamelist.cube.CubeReporter.cache(scene, layouts);
    }

    public static void reportCubes(int sourceIndex, int index, String scene, List<CubeLayoutInfo> layouts, Object extra) {
        reportLayouts(sourceIndex, index, scene, layouts, extra);
    }
}
