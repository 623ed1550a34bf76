/*
 * Extracts every entry of a zip file under a destination folder, creating that folder and any
 * subfolders as needed. unzip walks the entries in order and hands each file entry to extractFile,
 * which copies only the bytes of the current entry.
 */
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

//estrae un pacchetto zip (es. il pacchetto di aggiornamento firmware) in una cartella
public class UnzipUtility {

	private static final int BUFFER_SIZE = 4096;

	//estrae ogni voce dello zip, cartelle comprese, sotto destDirectory
	public void unzip(String zipFilePath, String destDirectory) throws IOException {
		File destDir = new File(destDirectory);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath));
		try {
			ZipEntry entry = zipIn.getNextEntry();
			while (entry != null) {
				File file = new File(destDir, entry.getName());
				// Any entry whose canonical path leaves the destination is refused. With
				// destination /d, the entry ../x resolves to /x and throws. The added separator
				// also refuses a sibling folder such as /dx.
				if (!file.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
					throw new IOException("Voce dello zip fuori dalla cartella di destinazione: " + entry.getName());
				}
				if (entry.isDirectory()) {
					file.mkdirs();
				} else {
					// A file entry can come before its folder entry, or with no folder entry at
					// all, so the parent folders are made here.
					file.getParentFile().mkdirs();
					extractFile(zipIn, file);
				}
				zipIn.closeEntry();
				entry = zipIn.getNextEntry();
			}
		} finally {
			zipIn.close();
		}
	}

	//copia la voce corrente dello zip nel file
	private void extractFile(InputStream zipIn, File file) throws IOException {
		OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
		try {
			byte[] bytesIn = new byte[BUFFER_SIZE];
			int read;
			// read returns -1 at the end of the current entry, not of the whole zip.
			while ((read = zipIn.read(bytesIn)) != -1) {
				out.write(bytesIn, 0, read);
			}
		} finally {
			out.close();
		}
	}
}
