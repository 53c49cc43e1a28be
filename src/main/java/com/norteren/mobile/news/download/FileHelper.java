/*
 * Maps a file name to a path under a JikeNews directory on external storage, in app data, or under
 * an asset URI, and reads or writes that file as raw bytes or a serialized object. The constructor
 * picks the directory and creates it if missing; addSubDir can then move the target one level
 * deeper. Static helpers purge or delete files in the external JikeNews directory.
 */
package com.norteren.mobile.news.download;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileHelper implements JikeConstant {

	/**
	 * Resolved once, when the class loads, from the external storage root.
	 */
	public static final String SDcard;
	public static final String JikeNewsDIR = "JikeNews";

	public static final int ASSETS_DIR = 0;
	public static final int SD_DIR = 1;
	public static final int DATA_DIR = 2;

	private String dirPath;
	private String fileName;
	private File file;
	private String filePath;
	private Context context;

	/**
	 * Static, so each constructor call overwrites it with that context's files directory.
	 */
	private static String dataDir;

	static {
		SDcard = Environment.getExternalStorageDirectory().getPath();
	}

	public FileHelper(Context context, String fileName) {
		this(context, fileName, SD_DIR);
	}

	public FileHelper(Context context, String fileName,
			int dirType) {
		this.context = context;
		dataDir = context.getFilesDir().getPath();
		this.fileName = fileName;

		switch (dirType) {
		default:
			break;
		case SD_DIR:
			dirPath = SDcard + "/" + FileHelper.JikeNewsDIR + "/";
			break;

		case DATA_DIR:
			dirPath = dataDir + "/" + FileHelper.JikeNewsDIR + "/";
			break;

		case ASSETS_DIR:
			dirPath = "file:///android_asset/";
			break;
		}
		
		File file = new File(dirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		
		// For example, SD_DIR with fileName "list" gives SDcard + "/JikeNews/list".
		this.filePath = dirPath + fileName;
		this.file = new File(filePath);
	}

	public void addSubDir(String childDir) {
		// Appends one level and re-points file; for example "img" turns .../JikeNews/list into
		// .../JikeNews/img/list. It must be called before read or write for them to use the new
		// path.
		this.dirPath += childDir + "/";
		File file = new File(dirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		
		this.filePath = dirPath + fileName;
		this.file = new File(filePath);
	}

	public byte[] read() throws IOException {
		byte[] bytes = null;
		if (!file.exists()) {
			throw new IOException(filePath + " is not exists!");
		}

		FileInputStream fis = new FileInputStream(file);
		// Reads one byte at a time through an 8196-byte buffer and collects the whole file in
		// memory.
		BufferedInputStream in = new BufferedInputStream(fis, 8196);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int i = 0;
		while ((i = in.read()) != -1) {
			out.write(i);
		}
		bytes = out.toByteArray();

		out.flush();
		out.close();
		fis.close();

		return bytes;
	}

	public Serializable readObject() throws IOException, ClassNotFoundException {
		Serializable o = null;

		if (!file.exists()) {
			throw new IOException(filePath + " is not exists!");
		}

		FileInputStream fis = new FileInputStream(file);
		try {
			// Uses Java serialization; the stored class must be on the classpath or readObject
			// throws ClassNotFoundException.
			ObjectInputStream objin = new ObjectInputStream(fis);

			o = (Serializable) objin.readObject();

			objin.close();
		} finally {
			fis.close();
		}

		return o;
	}

	public void write(byte[] bytes) throws IOException {
		if (null == file) {
			file = new File(filePath);
			if (!file.exists()) {
				file.createNewFile();
			}
		}

		// Opening the stream creates the file or truncates an existing one, so each write replaces
		// the whole content.
		FileOutputStream fos = new FileOutputStream(file);
		try {
			BufferedOutputStream out = new BufferedOutputStream(fos, 8196);

			out.write(bytes, 0, bytes.length);
			out.flush();
			fos.flush();

			out.close();
		} finally {
			fos.close();
		}
	}

	public void writeObject(Serializable object) throws IOException {
		if (null == file) {
			file = new File(filePath);
			if (!file.exists()) {
				file.createNewFile();
			}
		}

		FileOutputStream fos = new FileOutputStream(file);
		try {
			ObjectOutputStream objout = new ObjectOutputStream(fos);

			objout.writeObject(object);
			objout.flush();
			fos.flush();

			objout.close();
		} finally {
			fos.close();
		}
	}

	public File getFile() {
		return file;
	}

	public static void clearCache() {
		File cfile = new File(SDcard + "/" + FileHelper.JikeNewsDIR + "/");
		if (cfile.isDirectory()) {
			long curtime = System.currentTimeMillis();
			for (File file : cfile.listFiles()) {
				if (file.isFile()) {
					// 86400000 ms is one day, so files older than 5 days (432,000,000 ms) are
					// deleted; subdirectories and their contents are left alone.
					if ((curtime - file.lastModified()) > (86400000 * 5)) {
						file.delete();
					}
				}
			}
		}
	}

	public static void deleteFile(String filePath) {
		// filePath is relative to the external JikeNews directory; a missing file is ignored.
		File file = new File(SDcard + "/" + FileHelper.JikeNewsDIR + "/"
				+ filePath);
		if (file.exists()) {
			file.delete();
		}
	}
}
