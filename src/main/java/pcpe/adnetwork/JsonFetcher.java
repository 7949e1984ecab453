/*
 * Downloads a whole response body over a URL connection and parses it as one JSON object, turning
 * any read or parse failure into null for the caller.
 */
package pcpe.adnetwork;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher
{
	/**
	 * Reads the address and returns its JSON object, or null when it can't be read.
	 */
	public JSONObject fetch(String url)
	{
		try
		{
			URLConnection connection = new URL(url).openConnection();
			// Both waits are capped at ten seconds, so an unreachable host ends in null instead of
			// hanging the caller.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder body = new StringBuilder();
			try
			{
				String line;
				while ((line = reader.readLine()) != null)
				{
					// readLine strips line breaks, so they are put back; the JSON parser ignores
					// them.
					body.append(line).append('\n');
				}
			} finally
			{
				reader.close();
			}
			return new JSONObject(body.toString());
		} catch (IOException e)
		{
			return null;
		} catch (JSONException e)
		{
			return null;
		}
	}
}
