/*
 * Runs the system ping binary in a child process and works with its result. ping sends eight echo
 * requests to a given host and returns the full text output as a String. executeCommand turns a
 * single ping to a fixed address into a reachability check based on the exit status. Both methods
 * block the calling thread until the process finishes or its output ends.
 */
package com.misano.obooring.helper

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class PingHelper(val context: Context) {

    private inner class Ping {
        var net: String = "NO_CONNECTION"
        var host: String = ""
        var ip: String = ""
        var dns: Int = Integer.MAX_VALUE
        var cnt: Int = Integer.MAX_VALUE
    }


    /**
     * Returns true only when ping exits with status 0 for one request. A non-zero exit, an
     * interruption while waiting, or a failure to start the process all yield false.
     */
    private fun executeCommand(): Boolean {
        System.out.println("executeCommand")
        val runtime = Runtime.getRuntime()
        try {
            val ipProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8")
            val exitValue = ipProcess.waitFor()
            System.out.println(" mExitValue $exitValue")

            return if (exitValue == 0)
                true
            else
                false

        } catch (e: InterruptedException) {
            e.printStackTrace()
            System.out.println(" Exception:$e")
        } catch (e: IOException) {
            e.printStackTrace()
            System.out.println(" Exception:$e")
        }

        return false
    }

    /**
     * Returns an empty string if the process cannot be started or reading fails. Otherwise it
     * returns all of ping's standard output, but not its error stream.
     */
    fun ping(url: String): String {
        var str = ""
        try {
            // Runtime.exec(String) splits the command on whitespace, so a url containing spaces
            // reaches ping as several arguments.
            val process = Runtime.getRuntime().exec("/system/bin/ping -c 8 $url")
            val `in` = BufferedReader(
                    InputStreamReader(process.inputStream))
            // Output is read in chunks of up to 4096 chars until the stream ends. For example,
            // 5000 chars of output arrive as one read of 4096 followed by one of 904.
            val b = CharArray(4096)
            val stringBuffer = StringBuffer()
            try {
                while (true) {
                    val n = `in`.read(b)
                    // read returns -1 at end of stream, which is when ping closes its output, so
                    // this loop waits for all eight replies or timeouts.
                    if (n <= 0)
                        break
                    stringBuffer.append(b, 0, n)
                }
            } finally {
                // Closing the reader and ending the process release its streams, also after a
                // failed read.
                `in`.close()
                process.destroy()
            }
            str = stringBuffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return str
    }


}
