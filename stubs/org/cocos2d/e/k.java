package org.cocos2d.e;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the engine's sprite-frame cache: opens a sheet's .plist asset and caches the .png
 * of the same name, and keeps the sheet until it is removed; a missing file fails.
 */
public class k
{
	private static k instance;

	private final Set<String> sheets = new HashSet<>();

	public static k a()
	{
		if (instance == null)
		{
			instance = new k();
		}
		return instance;
	}

	public void a(String plist)
	{
		// Only checks that the asset opens; cocos2d's cache also parses its frames.
		try (InputStream in = c.e().b().getAssets().open(plist))
		{
			sheets.add(plist);
		}
		catch (IOException ex)
		{
			throw new IllegalStateException(plist, ex);
		}
		m.a().a(plist.replace(".plist", ".png"));
	}

	public void b(String plist)
	{
		sheets.remove(plist);
	}

	/**
	 * Whether the sheet is cached.
	 */
	public boolean c(String plist)
	{
		return sheets.contains(plist);
	}
}
