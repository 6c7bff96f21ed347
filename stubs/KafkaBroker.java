/*
 * A single local Kafka broker: the real one (org.apache.kafka:kafka_2.13), with an embedded ZooKeeper, its data in a
 * new temporary directory. For manual runs (port 0: any free port):
 *
 * java -cp "$(mvn -q -o dependency:build-classpath -Dmdep.outputFile=/dev/stdout)" stubs/KafkaBroker.java port=9092 zookeeper-port=2181
 */
package stubs;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.apache.kafka.common.network.ListenerName;
import org.apache.kafka.common.utils.Time;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServer;
import scala.Option;

public class KafkaBroker implements AutoCloseable {

    private final ServerCnxnFactory zookeeper;
    private final KafkaServer kafka;

    public static void main(String[] args) throws Exception {
        Map<String, String> settings = Arrays.stream(args).map(arg -> arg.split("=", 2))
                .collect(Collectors.toMap(pair -> pair[0], pair -> pair[1]));
        KafkaBroker broker = new KafkaBroker(Integer.parseInt(settings.getOrDefault("port", "9092")),
                Integer.parseInt(settings.getOrDefault("zookeeper-port", "2181")));
        Runtime.getRuntime().addShutdownHook(new Thread(broker::close));
        System.out.println("Kafka broker on " + broker.bootstrapServers());
    }

    public KafkaBroker(int port, int zookeeperPort) throws Exception {
        Path dir = Files.createTempDirectory("kafka-broker");
        zookeeper = ServerCnxnFactory.createFactory(new InetSocketAddress("localhost", zookeeperPort), 16);
        zookeeper.startup(new ZooKeeperServer(dir.toFile(), dir.toFile(), 500));
        Properties properties = new Properties();
        properties.put("zookeeper.connect", "localhost:" + zookeeper.getLocalPort());
        properties.put("listeners", "PLAINTEXT://localhost:" + port);
        properties.put("log.dirs", dir.resolve("logs").toString());
        properties.put("offsets.topic.replication.factor", "1");
        properties.put("offsets.topic.num.partitions", "1");
        properties.put("group.initial.rebalance.delay.ms", "0");
        kafka = new KafkaServer(KafkaConfig.fromProps(properties), Time.SYSTEM, Option.empty(), false);
        kafka.startup();
    }

    public String bootstrapServers() {
        return "localhost:" + kafka.boundPort(ListenerName.normalised("PLAINTEXT"));
    }

    @Override
    public void close() {
        kafka.shutdown();
        zookeeper.shutdown();
    }
}
