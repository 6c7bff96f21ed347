/*
 * Stands in for the Kafka cluster: a single local broker (the real one, org.apache.kafka:kafka_2.13) with an embedded
 * ZooKeeper, its data in a new temporary directory. Arguments: broker port, ZooKeeper port (0: any free port).
 */
package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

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
        System.out.println("Kafka broker on " + new KafkaBroker(Integer.parseInt(args[0]), Integer.parseInt(args[1])).bootstrapServers());
    }

    public KafkaBroker(int port, int zookeeperPort) throws Exception {
        File dir = Files.createTempDirectory("kafka-broker").toFile();
        zookeeper = ServerCnxnFactory.createFactory(new InetSocketAddress("localhost", zookeeperPort), 16);
        zookeeper.startup(new ZooKeeperServer(dir, dir, 500));
        // Kafka's defaults are a replication factor of 3, 50 offsets partitions and a 3000 ms
        // rebalance delay; these values let one broker host consumer groups, which then join
        // without waiting.
        kafka = new KafkaServer(new KafkaConfig(Map.of("zookeeper.connect", "localhost:" + zookeeper.getLocalPort(),
                "listeners", "PLAINTEXT://localhost:" + port, "log.dirs", dir + "/logs", "offsets.topic.replication.factor", "1",
                "offsets.topic.num.partitions", "1", "group.initial.rebalance.delay.ms", "0")), Time.SYSTEM, Option.empty(), false);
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
