/*
 * Starts the application as a child JVM using this JVM's java binary and class path, passing a
 * free port and any extra -D properties before the main class. The child's stdout and stderr go
 * merged into a temp file. Tests read that file to wait for or check output, wait for the exit
 * code, and call close to kill the process and delete the file.
 */
package dataindex;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The program in a child JVM, started as its runner jar starts it, on a free port of its own.
 */
final class Service implements AutoCloseable {

    final int port;
    private final Process process;
    private final Path log;

    private Service(int port, Process process, Path log) {
        this.port = port;
        this.process = process;
        this.log = log;
    }

    static Service start(String... properties) throws IOException {
        int port = freePort();
        List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port));
        // The extra properties go before the main class so the JVM takes them as system
        // properties, not as program arguments.
        command.addAll(Arrays.asList(properties));
        command.add("io.quarkus.runner.GeneratedMain");
        Path log = Files.createTempFile("service", ".log");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        return new Service(port, process, log);
    }

    static int freePort() throws IOException {
        // Port 0 asks the system for any free port. The socket is closed on return so the child
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The output once it holds the text, or once the program ended or 60 seconds passed. */
    String awaitOutput(String text) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        String output = output();
        while (!output.contains(text) && process.isAlive() && System.nanoTime() < end) {
            Thread.sleep(100);
            output = output();
        }
        return output();
    }

    String output() throws IOException {
        return new String(Files.readAllBytes(log));
    }

    /** Sends SIGTERM and answers the exit code. */
    int terminate() throws InterruptedException {
        process.destroy();
        return exitCode();
    }

    int exitCode() throws InterruptedException {
        // A result of -1 means the process did not end within 60 seconds, and it is left running.
        return process.waitFor(60, TimeUnit.SECONDS) ? process.exitValue() : -1;
    }

    @Override
    public void close() throws IOException {
        process.destroyForcibly();
        Files.deleteIfExists(log);
    }
}
