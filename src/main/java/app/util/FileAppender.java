/*
 * Appends a string to the end of a file, creating the file if it is absent, and does nothing for a
 * null file or empty data. Write and close errors are printed and never thrown.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;

public class FileAppender {
    public static void appendToFile(File file,String data){
        if(file==null||TextUtils.isEmpty(data)){
            return;
        }
        FileWriter fileWriter=null;
        try {
            fileWriter=new FileWriter(file,true);
            fileWriter.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(fileWriter!=null){
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
