/*
 * Wallpaper service that hands out an engine adding nothing beyond the base Engine class.
 */
package uk.quanevel.all4tv;

import android.service.wallpaper.WallpaperService;

public class Qfdss extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    class WallpaperEngine extends Engine {
       public WallpaperEngine() {
           super();

       }
    }
}
