/*
 * Helpers shared by HttpClient and HttpsClient: one copies a connection's response headers into a
 * flat string map, and the other reads a response stream fully into a byte array.
 */
package net.braretro;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 *	http访问工具类
 */
public final class HttpUtils {
    
    /**
     * A null map or connection leaves everything unchanged; otherwise the caller's map is cleared
     * first, so earlier entries do not survive.
     */
    public static void copyHeaders(HttpURLConnection http_conn, Map<String,String> headers,int responseCode)
    {

        if(headers == null || http_conn == null)
        {
            return;
        }
        if (http_conn.getHeaderFields() == null )
            return;
        headers.clear();
        Iterator iter = http_conn.getHeaderFields().entrySet().iterator();
        while(iter.hasNext())
        {
            Map.Entry<String,List<String>> entry = ( Map.Entry<String,List<String>>)iter.next();
            // HttpURLConnection files the status line under a null key, which is skipped here.
            if(entry.getKey() == null)
            {
                continue;
            }
            if (entry.getValue() != null )
            {
                entry.getValue().size();
            }

            //for single value
            String strKey = entry.getKey();
            // Only the first value of a multi-valued header is kept.
            String strValue = entry.getValue().get(0);

            headers.put(strKey, strValue);
        }

        // The status code is stored as decimal text under a fixed key, for example "200".
        headers.put("EtHttpResponseCode",String.valueOf(responseCode));

        return;
    }
    
    public static byte[] readBytes(InputStream is)
    {
        if(is == null)
        {
            return null;
        }
        
        List<Byte> lstBytes = new ArrayList<Byte>();
        byte[] buffer = new byte[1024];
        int nBufferSize = buffer.length;
    	int n = 0;
    	int total = 0;
    	boolean success = true;
    	try{
            // Reading stops at end of stream or once the total reaches 200 MiB (209715200 bytes);
            // the check runs before each read, so the last read can add up to 1023 more bytes.
            while( total < 200*1024*1024)
            {
                n = is.read(buffer,0,nBufferSize);
                if(n < 0)
                {
                    break;
                }

                // For a 2500-byte response the reads return 1024, 1024 and 452, then -1, giving a
                // total of 2500.
                total += n;

                for(int i=0; i < n; i++)
                {
                    lstBytes.add(buffer[i]);
                }
            }
        }
        catch(Exception e)
        {
            // A read failure or a close failure makes the method return null instead of a partial
            // array.
            success = false;
        }
		finally
		{
			try
			{
				is.close();
			}
			catch (IOException e)
			{
				success = false;
			}
		}
      
		byte[] result = null;
		if (success)
		{
			// Each buffered byte was boxed into the list, and here it is unboxed into an array of
			// exactly total bytes.
			result = new byte[total];
			for(int i=0; i<total; i++)
			{
				result[i] = (byte)lstBytes.get(i);
			}
		}
		return result;
    }
}
