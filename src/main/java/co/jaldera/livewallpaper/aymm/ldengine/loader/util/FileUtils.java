/*
 * File helpers for unpacking the wallpaper package: deleteDirectory removes a tree depth-first,
 * and unzip extracts an archive into a directory while refusing entries whose canonical path
 * leaves it. Both report failure only through their boolean result.
 */
package co.jaldera.livewallpaper.aymm.ldengine.loader.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class FileUtils {
	
	/**
	 * Children are removed before their parent because File.delete fails on a non-empty directory.
	 * A missing path returns false; otherwise the result is that of deleting sPath itself, so a
	 * child that could not be removed shows up only as that last delete failing. sPath is expected
	 * to name a directory.
	 */
	public static boolean deleteDirectory(String sPath) { 
        boolean flag = false; 
        File file = new File(sPath); 
        if (!file.exists()) {  
            return flag; 
        } else { 
            File[] files = file.listFiles(); 
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) { 
                    deleteDirectory(files[i].toString()); 
                } else { 
                    files[i].delete(); 
                } 
            } 
            flag = file.delete(); 
            return flag; 
        } 
    } 
	
	/**
	 * Extracts every zip entry under path. Entry names are appended directly to path, so path must
	 * end with File.separator. Otherwise nothing is extracted and false is returned, though the
	 * directory is still created. An entry that would land outside path ends the extraction with
	 * false.
	 */
	public static boolean unzip(String file, String path) {
        if (new File(path).exists() == false) {
            new File(path).mkdirs();
        }

        int unzipped = 0;
        
        try {
            if (path.endsWith(File.separator) == true) {
                ZipFile zipFile = new ZipFile(file);
                Enumeration entries = zipFile.entries();
                // The canonical target ends with a separator so that a sibling sharing the prefix
                // does not pass: for target /data/wp/, an entry ../wp2/x resolves to /data/wp2/x
                // and is rejected.
                String target = new File(path).getCanonicalPath() + File.separator;
                while (entries.hasMoreElements()) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    String filePath = entry.getName();
                    File out = new File(path + filePath);
                    if (!out.getCanonicalPath().startsWith(target)) {
                        zipFile.close();
                        // Thrown so the catch below turns it into a false result; entries
                        // extracted before it stay on disk.
                        throw new IOException("Zip entry outside " + path + ": " + filePath);
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                    } else {
                        if (!out.exists()) {
                            if (!out.getParentFile().exists()) {
                                out.getParentFile().mkdirs();
                            }
                            out.createNewFile();
                        }
                        
                        InputStream istr = zipFile.getInputStream(entry);
                        out.createNewFile();
                        FileOutputStream ostr = new FileOutputStream(out);

                        int i = 0;
                        byte[] buffer = new byte[1024 * 10];
                        while ((i = istr.read(buffer)) != -1) {
                            ostr.write(buffer, 0, i);
                            ostr.flush();
                        }
                        ostr.close();
                        istr.close();
                    }
                }
                zipFile.close();
                // Set only after every entry has been written, so any IOException leaves the
                // result false.
                unzipped = 1;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return unzipped == 1;
    }
}
