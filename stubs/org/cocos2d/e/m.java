package org.cocos2d.e;

import android.graphics.BitmapFactory;

import org.cocos2d.j.g;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's texture cache: opens each image asset once and keeps its size until it
 * is removed; a missing file fails.
 */
public class m
{
	private static m instance;

	private final Map<String, g> textures = new HashMap<>();

	public static m a()
	{
		if (instance == null)
		{
			instance = new m();
		}
		return instance;
	}

	public g a(String file)
	{
		g size = textures.get(file);
		if (size == null)
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try (InputStream in = c.e().b().getAssets().open(file))
			{
				BitmapFactory.decodeStream(in, null, options);
			}
			catch (IOException ex)
			{
				throw new IllegalStateException(file, ex);
			}
			size = new g(options.outWidth, options.outHeight);
			textures.put(file, size);
		}
		return size;
	}

	public void b(String file)
	{
		textures.remove(file);
	}

	/**
	 * Whether the image is cached.
	 */
	public boolean c(String file)
	{
		return textures.containsKey(file);
	}
}
