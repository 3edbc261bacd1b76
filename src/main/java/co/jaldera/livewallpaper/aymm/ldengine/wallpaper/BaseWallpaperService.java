/*
 * Base live-wallpaper service that routes the engine's three callbacks to subclass hooks and keeps
 * an OverlayView window beside the wallpaper. onCreate adds the overlay through the WindowManager,
 * c() and d() switch it between VISIBLE and GONE after their super calls, and onDestroy removes
 * it. Subclasses supply loadResources and createScene.
 */
package co.jaldera.livewallpaper.aymm.ldengine.wallpaper;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import co.jaldera.livewallpaper.aymm.MyApplication;
import co.jaldera.livewallpaper.aymm.c.OverlayView;

import org.andengine.c.c.e;
import org.andengine.e.b;
import org.andengine.e.c;
import org.andengine.e.d;

public abstract class BaseWallpaperService extends org.andengine.d.b.a.a_2 {

	private WindowManager windowManager = null;
	private LayoutParams layoutParams = null;
	private OverlayView overlayView = null;

		// ===========================================================
		// Methods for/from SuperClass/Interfaces
		// ===========================================================

		@Override
		public final void a(final b populateCallback) {
			// loadResources runs before populateCallback.a(), so whatever it stores is in place
			// when the callback goes on.
			this.loadResources();
			populateCallback.a();
		}

		@Override
		public final void a(final c sceneCallback) {
			sceneCallback.a(this.createScene());
		}

		@Override
		public final void a(final d pauseCallback) {
			// The callback is answered at once, with no work of this class's own.
			pauseCallback.a();
		}

		// ===========================================================
		// Methods
		// ===========================================================

		
		protected abstract void loadResources();
		protected abstract e createScene();

	@Override
	 protected synchronized void c(){
		super.c();
		if(overlayView!=null)
		{
			overlayView.setVisibility(View.VISIBLE);	
		}			
	}

	@Override
	protected  void d(){
		super.d();
		if(overlayView!=null)
		{
			overlayView.setVisibility(View.GONE);
			
		}
		
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		overlayView = new OverlayView(getApplicationContext());
		windowManager = (WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		
		layoutParams = MyApplication.app.getLayoutParams();
		// TYPE_PHONE is a system overlay window type, so adding the view depends on the app being
		// allowed to draw over other apps.
		layoutParams.type = LayoutParams.TYPE_PHONE;
		layoutParams.format = PixelFormat.RGBA_8888;// 透明
		// NOT_FOCUSABLE keeps key input away from the overlay, and NOT_TOUCH_MODAL lets touches
		// outside its bounds reach the windows behind it.
		layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE  |   
        		LayoutParams.FLAG_NOT_TOUCH_MODAL; 
		
		
		
		 // With LEFT|TOP gravity, x and y are offsets from the top-left corner.
		 layoutParams.gravity = Gravity.LEFT | Gravity.TOP;  
         layoutParams.x = 0;    
         layoutParams.y = 0;    

         // 设置悬浮窗口长宽数据        
         layoutParams.width = LayoutParams.WRAP_CONTENT;    
         layoutParams.height = LayoutParams.WRAP_CONTENT; 
		
		
		windowManager.addView(overlayView,layoutParams);



	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// overlayView is cleared so a repeated onDestroy, or a later c() or d(), does not touch the
		// removed view.
		if(overlayView!=null)
		{
			windowManager.removeView(overlayView); 
			overlayView=null;
		}
		
	}
	

}
