package org.cocos2d.e;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.j.e;
import org.cocos2d.j.g;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCNode;
import org.cocos2d.layers.CCScene;

import java.util.ArrayList;

/**
 * Stand-in for the engine's director, not the engine: it holds the activity as context, the
 * running scene and the window size, runs a frame loop on the main looper and hands the touches
 * of its view, which draws nothing, to the running scene's layers.
 */
public class c implements Runnable
{
	private static final long FRAME_MS = 16;

	private static c instance;

	private Context context;
	private CCScene scene;
	private Handler handler;

	public static c e()
	{
		if (instance == null)
		{
			instance = new c();
		}
		return instance;
	}

	/**
	 * Takes the activity as context, starts the frame loop and gives the view to show.
	 */
	public View a(Activity activity)
	{
		context = activity;
		if (handler != null)
		{
			handler.removeCallbacks(this);
		}
		handler = new Handler(Looper.getMainLooper());
		handler.post(this);
		return new View(activity)
		{
			@Override
			public boolean onTouchEvent(MotionEvent event)
			{
				// Only the scene's visible direct child layers get touches; cocos2d's touch
				// dispatcher serves every registered layer.
				for (CCNode node : new ArrayList<>(scene.getChildren()))
				{
					if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()
							&& node.getVisible())
					{
						((CCLayer) node).ccTouches(event);
					}
				}
				return true;
			}
		};
	}

	public Context b()
	{
		return context;
	}

	/**
	 * Replaces the running scene: the last one exits, the next one enters.
	 */
	public void b(CCScene next)
	{
		// Swaps at once; cocos2d's director swaps at the next frame.
		CCScene last = scene;
		scene = next;
		if (last != null)
		{
			last.onExit();
		}
		next.onEnter();
	}

	public CCScene a()
	{
		return scene;
	}

	public g f()
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new g(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * A point of the view in game coordinates, whose origin is the bottom left.
	 */
	public e a(float x, float y)
	{
		return new e(x, f().b - y);
	}

	@Override
	public void run()
	{
		handler.postDelayed(this, FRAME_MS);
		try
		{
			scene.visit(FRAME_MS / 1000f);
		}
		catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException(ex);
		}
	}
}
