/*
 * Wallpaper service that unpacks the bundled wallpaper.ld package into app storage, loads the
 * layout picked by the stored wallpaper index and builds the engine scene from it. e() does the
 * unpacking, layout loading, DIY overrides and screen scaling and returns the engine options;
 * loadResources puts the engine b_3 into GameContext; createScene reads the components that e()
 * left in EffectManager.scene, so it relies on e() having run first. GameContext and EffectManager
 * carry the state between these steps.
 */
package co.jaldera.livewallpaper.aymm.ldengine.wallpaper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import co.jaldera.livewallpaper.aymm.R;
import co.jaldera.livewallpaper.aymm.a.a.DiyApplier;
import co.jaldera.livewallpaper.aymm.a.a.DiyLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.EffectListLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.EffectLoader;
import co.jaldera.livewallpaper.aymm.ldengine.loader.SpriteLoader;
import co.jaldera.livewallpaper.aymm.ldengine.background.BackgroundConfig;
import co.jaldera.livewallpaper.aymm.ldengine.background.BackgroundImage;
import co.jaldera.livewallpaper.aymm.ldengine.decoration.DecorationConfig;
import co.jaldera.livewallpaper.aymm.ldengine.decoration.DecorationSprite;
import co.jaldera.livewallpaper.aymm.ldengine.loader.layout.LayoutLoader;
import co.jaldera.livewallpaper.aymm.ldengine.scene.ScaledPoint;
import co.jaldera.livewallpaper.aymm.ldengine.scene.Scene;
import co.jaldera.livewallpaper.aymm.ldengine.state.BackgroundLoader;
import co.jaldera.livewallpaper.aymm.ldengine.state.Controller;
import co.jaldera.livewallpaper.aymm.ldengine.state.EffectManager;
import co.jaldera.livewallpaper.aymm.ldengine.state.GameContext;
import co.jaldera.livewallpaper.aymm.ldengine.loader.touch.TouchEffect;
import co.jaldera.livewallpaper.aymm.ldengine.loader.touch.TouchEffectListener;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.FileUtils;
import co.jaldera.livewallpaper.aymm.ldengine.loader.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.c.c.a.d;

public class LDLivewWallpaperService extends BaseWallpaperService {
	private float screenWidth = 0;
    /**
     * Display size in pixels as floats, filled in by e(); both stay 0 until then and feed the zoom
     * ratios, camera and resolution policy.
     */
    private float screenHeight = 0;

    /**
     * new Handler() binds to the Looper of the thread that constructs the service; e() hands it to
     * GameContext, and TouchEffect posts its hide task on it.
     */
    private Handler handler = new Handler();
    
    /**
     * Copies an asset to newPath in 102400-byte chunks (10240 * 10). An existing file is truncated
     * by FileOutputStream. On IOException the error is printed, both streams are closed and false
     * is returned.
     */
    private boolean copyAsset(final String assetPath, final String newPath) {  
        try (InputStream iStream = this.getAssets().open(assetPath)) {
            File newFile=new File(newPath);
            if(! newFile.exists())
            {
            	newFile.createNewFile();
            }
            
            try (FileOutputStream fos = new FileOutputStream(newFile)) {
                int i = 0;
                byte[] buffer = new byte[10240 * 10];
                while ((i = iStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, i);
                    fos.flush();
                }
            }
            return true;
              
        } catch (IOException e) {  
            e.printStackTrace();
        }  
        return false;
    }
	
	@Override
	protected final void loadResources() {
		// createScene takes the engine back out of GameContext, so this has to run before it.
		GameContext.getInstance().setEngine(b_3);
	}

	@Override
	protected final org.andengine.c.c.e createScene() {
		Controller controller = Controller.getInstance();
		org.andengine.c.c.e scene = new org.andengine.c.c.e();
		org.andengine.b.a_2 engine = GameContext.getInstance().getEngine();
		
		// Stored before the touch effect is set up, because the touch sprite is attached through
		// GameContext.getInstance().getScene() below and TouchEffectListener reaches the scene the
		// same way.
		GameContext.getInstance().setScene(scene);
		
		d backgroundSprite = null;
		
		Scene layout = EffectManager.getInstance().scene;
		BackgroundConfig backgroundConfig = (BackgroundConfig) layout.getComponent("background");
		
		// As with TouchEffect, enabled false is the case that gets set up; only the first entry of
		// images is used, and get(0) throws if the list is empty.
		if (!backgroundConfig.enabled)
		{
			ArrayList backgrounds = backgroundConfig.images;
			BackgroundImage background = (BackgroundImage)backgrounds.get(0);
			backgroundSprite = background.createSprite(engine);
		}
			
		if (backgroundSprite != null)
		{
			scene.a(backgroundSprite);
		}
			
		DecorationConfig decorationConfig = (DecorationConfig) layout.getComponent("decoration");
		ArrayList decorationSpriteInfos = decorationConfig.sprites;
		ArrayList decorationSprites = new ArrayList();
		// Every sprite is loaded from its own Sprite.xml at the configured x and y before any is
		// attached; they are then attached in configuration order.
		for (Object obj : decorationSpriteInfos)
		{
			DecorationSprite decorationSpriteInfo = (DecorationSprite)obj;
			
			String filePath = decorationSpriteInfo.path + "/Sprite.xml";
			ScaledPoint scaledPoint = new ScaledPoint(decorationSpriteInfo.x, decorationSpriteInfo.y);
			org.andengine.c.e.e decorationSprite = SpriteLoader.loadSprite(engine, filePath, scaledPoint);
			decorationSprites.add(decorationSprite);
		}
		Iterator iterator = decorationSprites.iterator();
		while (iterator.hasNext())
		{
			org.andengine.c.e.e sprite = (org.andengine.c.e.e) iterator.next();
			scene.b(sprite);
		}
		
		ArrayList effects = EffectListLoader.loadEffects(engine, layout);
		// A null result is skipped, and no effects are attached.
		if (effects != null) {
			for (Object obj : effects)
			{
				org.andengine.c.b.a_2  effect = (org.andengine.c.b.a_2)obj;
				scene.b(effect);
			}
		}
		
		TouchEffectListener touchListener = null;
		TouchEffect touchEffect = (TouchEffect) layout.getComponent("toucheffect");
		// A listener is made only when the component is set up (enabled false) and has a non-empty
		// resourcePath; a type other than Sprite or Particle still gets one, which then ignores
		// input.
		if (!touchEffect.enabled)
		{
			 if (StringUtils.isNotEmpty(touchEffect.resourcePath))
			 {
				 if (touchEffect.type.equals("Sprite"))
				 {
					 String spritePath = touchEffect.resourcePath+"/Sprite.xml";
					 // The touch sprite is loaded at a default ScaledPoint, given a(false) and
					 // attached now; TouchEffectListener passes each touch's values to it later.
					 touchEffect.sprite = SpriteLoader.loadSprite(engine,spritePath,new ScaledPoint());
					touchEffect.sprite.a(false);
					GameContext.getInstance().getScene().b(
							touchEffect.sprite);
				 } 
				 else if (touchEffect.type.equals("Particle")) 
				 {
					 String effectPath = touchEffect.resourcePath + "/Effect.xml";
					 // The particle effect is only loaded here; TouchEffectListener hands it to
					 // the scene's b when its e() is false.
					 touchEffect.particleEffect = EffectLoader.loadEffect(engine, effectPath);
				 }
				 
				 touchListener = new TouchEffectListener(touchEffect);
			 }
			
		}
		
		if (touchListener != null)
		{
			scene.a(touchListener);
		}
	
		// Started last, once the scene holds all of its children.
		controller.loader = new BackgroundLoader(controller, scene);
		controller.loader.start();
		
		return scene;
	}

	@Override
	protected final synchronized void c() {
		super.c();
		b_3.b();
	}
	
	@Override
	protected final void d() {
		super.d();
		b_3.c();
	}
	
	@Override
	public final org.andengine.b.c.b e() {
		String appfile = this.getFilesDir().toString();
		
		String resourcePath = appfile + "/ldengine/wallpaper/";
		String path = appfile + "/ldengine/wallpaper/resource/locker.xml";		
		File file = new File(resourcePath);
		File fileXml = new File(path);
		// Re-extracts when either the directory or resource/locker.xml is missing. Once the copy has
		// succeeded the old tree is deleted so no stale files remain; the temporary wallpaper.ld
		// copy is removed afterwards. The target ends with "/" as unzip requires.
		if (!file.exists() || !fileXml.exists()) 
		{
			String copyPath = appfile + "/wallpaper.ld";
			
			if (this.copyAsset("wallpaper.ld", copyPath)) {
				FileUtils.deleteDirectory(appfile + "/ldengine/wallpaper/");
				FileUtils.unzip(appfile + "/wallpaper.ld", appfile + "/ldengine/wallpaper/");
			}
			File copyFile = new File(appfile + "/wallpaper.ld");
			// Deleted whether or not the copy succeeded, so a partial copy does not linger.
			copyFile.delete();
		}
		
		DisplayMetrics dMetrics = new DisplayMetrics();
		WindowManager wManager = (WindowManager)this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wManager.getDefaultDisplay().getMetrics(dMetrics);
		
		int width = dMetrics.widthPixels;
		int height = dMetrics.heightPixels;
		this.screenWidth = width;
		this.screenHeight = height;
		GameContext.getInstance().setHandler(this.handler);
		EffectManager effectManager = EffectManager.getInstance();
		// Only index 1 or 2 loads a layout; any other stored value leaves
		// GameContext.currentResourcePath and EffectManager.scene as they already were.
		// currentResourcePath is set before LayoutLoader.load because component constructors
		// prefix their paths with it while loading.
		switch (effectManager.indexStore
				.getWallpaperIndex()) 
		{
		default:
			break;
		case 1:
			GameContext.currentResourcePath = GameContext.wallpaperResourcePath;
			String filePath = GameContext.wallpaperResourcePath + "/locker.xml";
			effectManager.scene = LayoutLoader.load(filePath);
			// Stores the index that was just read, so a default returned by the store becomes a
			// stored value.
			effectManager.indexStore.setWallpaperIndex(1);
			break;
		case 2:
			GameContext.currentResourcePath = GameContext.wallpaper2ResourcePath;
			String filePath2 = GameContext.wallpaper2ResourcePath + "/locker.xml";
			effectManager.scene = LayoutLoader.load(filePath2);
			effectManager.indexStore.setWallpaperIndex(2);
			break;
		}
		Scene scene = effectManager.scene;
		String resPath = GameContext.currentResourcePath;
		if (!resPath.endsWith(File.separator))
		{
			resPath = resPath + File.separator;
		}
		// Example: a resource path /x/wallpaper gives /x/wallpaper/diy/; a path that already ends
		// in the separator gets no second one.
		String diyResPath = resPath + "diy" + File.separator;
		
		List diyList = DiyLoader.load(diyResPath);
		// The applier runs only when DiyLoader returned entries; size() needs the returned list to
		// be non-null.
		if (diyList.size() > 0)
		{
			DiyApplier applier = new DiyApplier();
			applier.apply(scene, diyList);
		}
		
		// Width and height come from whatever EffectManager.scene holds after the DIY step, not
		// from the local taken before it.
		scene = EffectManager.getInstance().scene;
		String sceneWidth = scene.getWidth();
		String sceneHeight = scene.getHeight();
		// Zoom is set only when the scene gives a width, and the height must then be numeric too.
		// Example: a 1080x1920 display with scene size 720x1280 gives zoomX = 1080/720 = 1.5 and
		// zoomY = 1920/1280 = 1.5.
		if ((StringUtils.isNotEmpty(sceneWidth))) 
		{
			float widthRatio = this.screenWidth / Float.valueOf(sceneWidth);
			GameContext.getInstance().setZoomX(widthRatio);
			float heightRatio = this.screenHeight / Float.valueOf(sceneHeight);
			GameContext.getInstance().setZoomY(heightRatio);
		}
		// Scale gets the raw pixel width and height, while zoom is the ratio to the scene size.
		GameContext.getInstance().setScaleX(width);
		GameContext.getInstance().setScaleY(height);
	
		// Camera and resolution policy share the display size; the camera is also kept in
		// GameContext.
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(this.screenWidth, this.screenHeight);
		GameContext.getInstance().setCamera(camera);
		
		org.andengine.b.c.a.c resolutionPolicy = new org.andengine.b.c.a.c(this.screenWidth, this.screenHeight);
		return new org.andengine.b.c.b(org.andengine.b.c.e.PORTRAIT_FIXED, 
			resolutionPolicy, camera);
		
	}
	
	@Override
	public final void f() {
		super.f();
		Notification localNotification = new Notification(R.drawable.ic_launcher, null, 0);
		// FLAG_ONGOING_EVENT puts the notification among ongoing events, which the user cannot
		// dismiss.
		localNotification.flags |= Notification.FLAG_ONGOING_EVENT;
		localNotification.contentIntent =
				PendingIntent.getActivity(this, 0, new Intent(this, LDLivewWallpaperService.class), 0);
		startForeground(0, localNotification);


        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
        // with those of the new Intent.
        PendingIntent pintent= PendingIntent.getActivity(getApplicationContext(), 0, new Intent(getApplicationContext(), LDLivewWallpaperService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification();
        notification.tickerText=" ";
        notification.flags=Notification.FLAG_ONGOING_EVENT;
        notification.contentIntent = pintent;
        startForeground(20130822,notification);
		// Ends with the same b_3.c() call that d() makes after its super call.
		b_3.c();
	}
}
