/*
 * Stand-in for com.aspose.pdf.facades.PdfFileInfo (Aspose.PDF, a commercial library that no public
 * registry serves). It hands the work on to PDFBox: bindPdf opens the file with the given password
 * (none when left out), hasOpenPassword tells whether the file needs a password to open, and
 * getPasswordType tells what the password opened it as: 0 no password needed, 1 the user
 * password, 2 the owner password, 3 a wrong password. A file that is no readable PDF throws.
 */
package com.aspose.pdf.facades;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

public class PdfFileInfo {
    private static final int NONE = 0;
    private static final int USER = 1;
    private static final int OWNER = 2;
    private static final int WRONG = 3;

    private String file;
    private String password;
    private int passwordType;

    public void bindPdf(String file) {
        bindPdf(file, "");
    }

    public void bindPdf(String file, String password) {
        this.file = file;
        this.password = password;
        passwordType = open(file, password);
    }

    public boolean hasOpenPassword() {
        return (password.isEmpty() ? passwordType : open(file, "")) == WRONG;
    }

    public int getPasswordType() {
        return passwordType;
    }

    private static int open(String file, String password) {
        try (PDDocument document = PDDocument.load(new File(file), password)) {
            if (!document.isEncrypted()) {
                return NONE;
            }
            return document.getCurrentAccessPermission().isOwnerPermission() ? OWNER : USER;
        } catch (InvalidPasswordException e) {
            return WRONG;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read PDF " + file, e);
        }
    }
}
